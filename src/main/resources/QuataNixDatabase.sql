-- The customers that the Add New Customer screen adds.
CREATE TABLE IF NOT EXISTS Customers (
   CustomerId INT PRIMARY KEY,
   Name VARCHAR,
   Street VARCHAR,
   City VARCHAR,
   State VARCHAR,
   ZipCode VARCHAR,
   Contact VARCHAR,
   Phone VARCHAR,
   ShippingStreet VARCHAR,
   ShippingCity VARCHAR,
   ShippingState VARCHAR,
   ShippingZipCode VARCHAR,
   Status VARCHAR
);
